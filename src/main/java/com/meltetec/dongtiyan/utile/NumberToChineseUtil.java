/*
 * Turns a small non-negative int into a Chinese numeral string. intToChinese writes the leading
 * digit and its unit (十, 百, 千), then handles the rest by digit count, adding 零 for skipped places
 * and recursing once for four-digit numbers whose last three digits start with a non-zero hundreds
 * digit. getChinese maps one digit, using its n argument as a position flag, and getUnitChinese
 * maps a digit count to its unit.
 */
package com.meltetec.dongtiyan.utile;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {
    /**
     * 把纯数字转换成中文数字。
     *
     * @param intInput 参与转换的纯数字（<9999）
     * @return 转换后的中文数字串
     */
    public static String intToChinese(int intInput) {
        //定义中间转换结果
        String s = String.valueOf(intInput);
        //定义结果
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // n is the count of decimal digits, e.g. 205 gives 3.
        int n;
        //数字位数
        n = s.length();
        //数字位数大于1
        if (n > 1) {
            // 得到第一位的中文
            sb.append(getChinese(intInput / (int) Math.pow(10, n - 1), n));
            // 得到第一位的量级（拾，佰，仟）
            sb.append(getUnitChinese(n));
            // 整百的数量级后就无需再处理了
            if (intInput % (int) Math.pow(10, n - 1) == 0) {
                // Round numbers stop after the unit: 300 gives 三百, 2000 gives 两千, and 10 gives 十
                // because a leading 1 in a two-digit number maps to nothing.
                return sb.toString();
            }
        }
        //数字为1位
        if (n == 1) {
            //直接添加
            sb.append(getChinese(intInput, 1));
        }
        // Two digits add only the ones digit, so 25 gives 二十五. For three digits a remainder below
        // 10 means a zero tens place: 205 gives 两百零五, while 215 takes the else branch and gives
        // 两百一十五.
        if (n == 2) {
            //只需要添加个位数
            sb.append(getChinese(intInput % 10,0));
        }
        //三位数
        if (n == 3) {
            //三位数对100取余，余数小于个位数
            if (intInput % 100 < 10) {
                //聪零开始
                sb.append("零").append(getChinese(intInput % 100, 0));

            } else {
                //否则添加十位数
                sb.append(getChinese(intInput % 100 / 10,0)).append("十").append(getChinese(intInput % 10,0));
            }
        }
        // 1005 gives 一千零五 and 1050 gives 一千零五十.
        if(n==4){
            //四位数对1000取余，余数小于个位数
            if (intInput % 1000 < 10) {
                //聪零开始
                sb.append("零").append(getChinese(intInput % 1000, 0));

            } else if(intInput % 1000 < 100){
                //否则添加十位数
                sb.append("零").append(getChinese(intInput % 1000 / 10,0)).append("十").append(getChinese(intInput % 10,0));
            }else{
                // A remainder of 100 or more is converted as its own three-digit number, so 1250
                // becomes 一千 plus 两百五十.
                sb.append(intToChinese(intInput % 1000));
            }
        }

        return sb.toString();
    }

    /**
     * 获得单个数字对应的中文。
     *
     * @param number 单个数字
     * @param n      量级(几位数字量级)
     * @return 对应的中文数字
     */
    public static String getChinese(int number, int n) {
        // n is 0 for a non-leading digit, 1 for a single-digit number, and the digit count for a
        // leading digit. Zero yields 零 only on its own and otherwise an empty string, so 210 ends
        // in 一十 with nothing after it.
        String s = "";
        switch (number) {
            case 0:
                if (n==1){
                    s = "零";
                }

                break;
            case 1:
                // A leading 1 in a two-digit number is dropped, so 15 reads 十五.
                if (n==2){
                    s = "";
                }else {
                    s = "一";
                }
                break;
            case 2:
                // 2 reads 两 on its own or before 百 and 千, and 二 before 十 or in a later place, e.g.
                // 22 gives 二十二.
                if (n == 1 || n >= 3) {
                    s = "两";
                } else {
                    s = "二";
                }
                break;
            case 3:
                s = "三";
                break;
            case 4:
                s = "四";
                break;
            case 5:
                s = "五";
                break;
            case 6:
                s = "六";
                break;
            case 7:
                s = "七";
                break;
            case 8:
                s = "八";
                break;
            case 9:
                s = "九";
                break;
            default:
                break;

        }

        return s;
    }

    /**
     * 得到中文数字量级（拾，佰，仟等）
     *
     * @param x 位置
     * @return 量级
     */
    public static String getUnitChinese(int x) {
        String s = "";
        // Any digit count outside 2 to 4 gives an empty unit.
        switch (x) {
            case 2:
                s = "十";
                break;
            case 3:
                s = "百";
                break;
            case 4:
                s = "千";
                break;
            default:
                break;
        }
        return s;
    }



}
