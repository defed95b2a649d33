/*
 * Finds the price, stock and key of one spec combination in a JSON array of spec entries. Each
 * entry stores its spec values under the keys "0", "1" and so on; getMoney joins the first zushu
 * of them with commas and compares the result to str. biao, fixed at construction, picks
 * direct_price when it is 0 and price otherwise.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PingouJisuan {
    private JSONArray array;
    private int biao;

    public PingouJisuan(JSONArray  array, int biao) {
        this.array = array;
        this.biao = biao;
    }

    public String getMoney(int zushu, String str) {
        String key = "";
        String stock = "";
        String price = "";
        String combination = "";
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json2 = array.getJSONObject(i);
                // For zushu=2 and an entry {"0":"red","1":"L"}, this builds "red,L".
                for (int j = 0; j < zushu; j++) {
                    if (j == 0) {
                        combination = json2.getString(j + "");
                    } else {
                        combination = combination + "," + json2.getString(j + "");
                    }
                }
                // These three fields are read for every entry before the comparison, so an entry
                // lacking one throws, which ends the whole scan even when that entry would not
                // match.
                String groupPrice = json2.getString("price");
                String directPrice = json2.getString("direct_price");
                int storeCount = json2.getInt("store_count");
                // The scan does not stop on a match; if several entries match, the last one wins.
                if (str.equals(combination)) {
                    if (biao == 0) {
                        price = directPrice;
                    } else {
                        price = groupPrice;
                    }
                    stock = storeCount + "";

                    key = json2.getString("key");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No match, or an exception before any match, returns "". Otherwise, price "99", stock 5
        // and key "k1" give "99,5|k1*imgs".
        if (price.equals("")) {
            return "";
        } else {
            return price + "," + stock + "|" + key+"*imgs";
        }
    }
}
