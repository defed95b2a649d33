/*
 * Pretty-prints a JSON string without parsing it. A single character scan copies quoted strings
 * through untouched. It breaks lines after commas and opening brackets and before closing
 * brackets, indenting each new line by two spaces per nesting level. Any exception makes it return
 * the input unchanged.
 */
package com.meltetec.dongtiyan.utile;

/**
 * Json格式化工具类
 */
public class JsonFormat {


    /**
     * One indent step of two spaces.
     */
    private final static String empty = "  ";

    public static String format(String Json) {
        try {
            char[] strArray = Json.toCharArray();
            StringBuilder builder = new StringBuilder();
            int blank = 0;// 记录缩进层级
            char value;// 保存每一个字符
            for (int i = 0; i < strArray.length; i++) {
                value = strArray[i];
                // A quoted string is copied verbatim, so commas and brackets inside it are not
                // treated as structure; without a closing quote, the rest of the input is copied.
                if (value == '"') {
                    builder.append(value);
                    while (++i < strArray.length) {
                        // A quote ends the string only after an even run of backslashes. Example:
                        // in a\"b the quote follows one backslash and copying continues, while in
                        // a\\" it follows two and closes the string.
                        if (strArray[i] == '"' && isDoubleSerialBackslash(strArray, i - 1)) {
                            builder.append(strArray[i]);
                            break;
                        }
                        builder.append(strArray[i]);
                    }
                    continue;
                }
                if (value == ',') {
                    builder.append(',');
                    builder.append('\n');
                    builder.append(getEmpty(blank));
                } else if (value == '{' || value == '[') {
                    blank++;
                    builder.append(value);
                    builder.append('\n');
                    builder.append(getEmpty(blank));
                } else if (value == '}' || value == ']') {
                    // Whitespace already in the input is copied as is. Unbalanced closers can
                    // drive blank negative, which getEmpty turns into no indent.
                    blank--;
                    builder.append('\n');
                    builder.append(getEmpty(blank));
                    builder.append(value);
                } else {
                    builder.append(value);
                }

            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Json;
    }

    // 是否为双斜杠，倒叙
    private static boolean isDoubleSerialBackslash(char[] str, int index) {
        // Counts consecutive backslashes walking back from index; an even count, including zero or
        // reaching the start, means the next quote is not escaped.
        boolean res = false;
        int i = 0;
        for (; index > -1; index--) {
            if (str[index] == '\\') {
                i++;
            } else {
                res = (i % 2 == 0);
                break;
            }
        }
        res = (i % 2 == 0);
        return res;
    }

    /**
     * Repeats the indent blank times; zero or a negative level gives an empty string.
     */
    private static String getEmpty(int blank) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < blank; i++) {
            builder.append(JsonFormat.empty);
        }
        return builder.toString();
    }
}
