// Stand-in for the Cocos engine's activity (the engine is not rebuilt here): a plain Activity with
// no engine, renderer or script runtime behind it.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
