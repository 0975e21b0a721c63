package cn.tortaren.www.chinanews.adapter.personal.sign.util;

import java.util.Calendar;

/**
 * Calendar helpers for the sign-in view.
 */
public class SpecialCalendar {

    private int daysOfMonth = 0;      // days in the last queried month
    private int dayOfWeek = 0;      // weekday of the first day of the last queried month

    /**
     * Whether the given year is a leap year.
     *
     * @param year
     * @return
     */
    public boolean isLeapYear(int year) {
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * Number of days in the given month (1-12); keeps the previous value for other months.
     *
     * @param month
     * @return
     */
    public int getDaysOfMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            case 2:
                if (isLeapYear) {
                    daysOfMonth = 29;
                } else {
                    daysOfMonth = 28;
                }
        }
        return daysOfMonth;
    }

    /**
     * Weekday of the first day of the month, 0 = Sunday.
     *
     * @param year
     * @param month
     * @return
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek;
    }
}
