/*
 * Looks up a product variant in a JSON array of SKU objects. Each object stores its spec values
 * under the keys "0", "1" and so on. These are joined with commas and compared with the requested
 * combination, and a match yields its price, stock count and key packed into one string.
 */
package com.meltetec.dongtiyan.utile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按规格组合查找价格、库存和 key
 */

public class JisuanMonet {
    private JSONArray array;

    public JisuanMonet(JSONArray array) {
        this.array = array;
    }

    /**
     * hang is how many spec keys to join, and guige must list the same values in the same order,
     * separated by commas. Example: hang 2 and {"0":"red","1":"L"} build "red,L". A match returns
     * price,count|key*imgs, such as "9.9,12|k1*imgs", and no match returns "". The last matching
     * object wins, and a missing field prints the stack trace and ends the scan, keeping any
     * earlier match.
     */
    public String getMoney(int hang, String guige) {
        String money = "";
        String shu = "";
        String key = "";
        String heguige = "";
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                for (int j = 0; j < hang; j++) {
                    if (j == 0) {
                        heguige = jsonObject.getString("" + j);
                    } else {
                        heguige = heguige + "," + jsonObject.getString("" + j);
                    }
                }

                String price = jsonObject.getString("price");
                int count = jsonObject.getInt("store_count");
                if (guige.equals(heguige)) {
                    money = price;
                    shu = count + "";
                    key = jsonObject.getString("key");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
        if (money.equals("")) {
            return "";
        } else {
            return money + "," + shu + "|" + key + "*" + "imgs";
        }
    }

}
