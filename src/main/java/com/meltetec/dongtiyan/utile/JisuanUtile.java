/*
 * Works out invite tiers over levels 0 to 10. Levels 0 to 9 each have a fixed invite threshold: 1,
 * 2, 5, 10, 20, 50, 100, 200, 500 and 1000. From that table the methods find the invites counted
 * toward the current level, the invites still needed, the reward text for the next level and the
 * raw threshold. The same thresholds are written out in several switches, so any change to the
 * table must be made in every one.
 */
package com.meltetec.dongtiyan.utile;

/**
 * 计算升级需要邀请的好友人数
 */

public class JisuanUtile {

    /**
     * Returns, as a string, the invites still needed. First xiaji2 minus the threshold of level
     * yilou−1 gives the invites counted toward the current level, and that is subtracted from the
     * threshold of level dangqian. Example: yilou 3, dangqian 3 and xiaji2 8 give yiji = 8 − 5 = 3
     * and cha = 10 − 3 = 7, returned as "7". A yilou outside 1–9 leaves yiji at 0, so cha is the
     * full threshold. A dangqian outside 0–9 returns "0", and the result is negative once yiji
     * exceeds the threshold.
     */
    public static String chapeople(int yilou, int dangqian, int xiaji2) {
        int yiji = 0;
        int cha = 0;
        switch (yilou) {
            case 1:
                yiji = xiaji2 - 1;
                break;
            case 2:
                yiji = xiaji2 - 2;
                break;
            case 3:
                yiji = xiaji2 - 5;
                break;
            case 4:
                yiji = xiaji2 - 10;
                break;
            case 5:
                yiji = xiaji2 - 20;
                break;
            case 6:
                yiji = xiaji2 - 50;
                break;
            case 7:
                yiji = xiaji2 - 100;
                break;
            case 8:
                yiji = xiaji2 - 200;
                break;
            case 9:
                yiji = xiaji2 - 500;
                break;

        }
        switch (dangqian) {
            case 0:
                cha = 1 - yiji;
                break;
            case 1:
                cha = 2 - yiji;
                break;
            case 2:
                cha = 5 - yiji;
                break;
            case 3:
                cha = 10 - yiji;
                break;
            case 4:
                cha = 20 - yiji;
                break;
            case 5:
                cha = 50 - yiji;
                break;
            case 6:
                cha = 100 - yiji;
                break;
            case 7:
                cha = 200 - yiji;
                break;
            case 8:
                cha = 500 - yiji;
                break;
            case 9:
                cha = 1000 - yiji;
                break;

        }
        return cha + "";

    }

    /**
     * Performs the first step of chapeople on its own: invites counted past the threshold of level
     * yilou−1. Example: yilou 2 and xiaji2 6 give 6 − 2 = 4. A yilou outside 1–9 returns 0, and
     * the result is negative when xiaji2 is below that threshold.
     */
    public static int getpeople(int yilou, int xiaji2) {
        int yiji = 0;
        switch (yilou) {
            case 1:
                yiji = xiaji2 - 1;
                break;
            case 2:
                yiji = xiaji2 - 2;
                break;
            case 3:
                yiji = xiaji2 - 5;
                break;
            case 4:
                yiji = xiaji2 - 10;
                break;
            case 5:
                yiji = xiaji2 - 20;
                break;
            case 6:
                yiji = xiaji2 - 50;
                break;
            case 7:
                yiji = xiaji2 - 100;
                break;
            case 8:
                yiji = xiaji2 - 200;
                break;
            case 9:
                yiji = xiaji2 - 500;
                break;

        }
        return yiji;

    }

    /**
     * Maps levels 0 to 10 to fixed reward messages; any other value returns an empty string.
     */
    public static String moneys(int dangqian) {
        String money = "";
        switch (dangqian) {
            case 0:
                money = "下一等级可领取1.5元";
                break;
            case 1:
                money = "下一等级可领取4.0元";
                break;
            case 2:
                money = "下一等级可领取12.0元";
                break;
            case 3:
                money = "下一等级可领取30.0元";
                break;
            case 4:
                money = "下一等级可领取70.0元";
                break;
            case 5:
                money = "下一等级可领取200.0元";
                break;
            case 6:
                money = "下一等级可领取500.0元";
                break;
            case 7:
                money = "下一等级可领取1180.0元";
                break;
            case 8:
                money = "下一等级可领取4000.0元";
                break;
            case 9:
                money = "下一等级可领取9000.0元";
                break;
            case 10:
                money = "没邀请1人可领取50元";
                break;


        }
        return money;
    }

    /**
     * Returns the raw threshold for levels 0 to 9, matching the constants in chapeople; any other
     * value, including 10, returns 0.
     */
    public static int needpeople(int dangqian) {
        int people = 0;
        switch (dangqian) {
            case 0:
                people = 1;
                break;
            case 1:
                people = 2;
                break;
            case 2:
                people = 5;
                break;
            case 3:
                people = 10;
                break;
            case 4:
                people = 20;
                break;
            case 5:
                people = 50;
                break;
            case 6:
                people = 100;
                break;
            case 7:
                people = 200;
                break;
            case 8:
                people = 500;
                break;
            case 9:
                people = 1000;
                break;

        }
        return people;
    }

}
