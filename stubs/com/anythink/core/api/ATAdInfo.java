// Stand-in for the TopOn (AnyThink) ad SDK's information on a shown ad: it carries none here.
package com.anythink.core.api;

public class ATAdInfo {
}
