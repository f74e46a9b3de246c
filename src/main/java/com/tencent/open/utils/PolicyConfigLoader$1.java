/*
 * Fetches a policy configuration with a GET request on a background thread, parses the response as
 * JSON and passes it to the loader to save, then resets the loader's load state to 0.
 */
package com.tencent.open.utils;

import android.os.Bundle;

import org.json.JSONObject;

class PolicyConfigLoader$1 extends Thread {
   final PolicyConfigLoader loader;
   final Bundle params;

   PolicyConfigLoader$1(PolicyConfigLoader loader, Bundle params) {
      this.loader = loader;
      this.params = params;
   }

   @Override
   public void run() {
      try {
         JSONObject config = ResponseJsonParser.parse(HttpUtils.openUrl2(PolicyConfigLoader.getContext(this.loader), "https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", "GET", this.params).response);
         PolicyConfigLoader.saveConfig(this.loader, config);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // Sits outside the try block, so the state is reset even when the request, parsing or saving
      // throws.
      PolicyConfigLoader.setLoadState(this.loader, 0);
   }
}
