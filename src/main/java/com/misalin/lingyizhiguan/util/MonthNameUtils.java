/*
 * Maps a month label written as a number followed by 月, from "1月" to "12月", to the English month
 * name; any other string comes back unchanged.
 */
package com.misalin.lingyizhiguan.util;

public class MonthNameUtils
{
    public static String toEnglishMonth(String month)
    {
        // A switch on a String needs a non-null value; a null month throws NullPointerException.
        switch (month)
        {
            case "1月":
                month = "January";
                break;
                
            case "2月":
                month = "February";
                break;
                
            case "3月":
                month = "March";
                break;
                
            case "4月":
                month = "April";
                break;
                
            case "5月":
                month = "May";
                break;
                
            case "6月":
                month = "June";
                break;
                
            case "7月":
                month = "July";
                break;
                
            case "8月":
                month = "August";
                break;
                
            case "9月":
                month = "September";
                break;
                
            case "10月":
                month = "October";
                break;
                
            case "11月":
                month = "November";
                break;
                
            case "12月":
                month = "December";
                break;
                
            // Unmatched input such as "13月", "01月" or an English name already falls through with
            // month untouched, so the caller gets its own value back.
            default:
                break;
        }
        return month;
    }
}
