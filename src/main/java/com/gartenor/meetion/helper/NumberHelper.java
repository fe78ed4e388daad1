package com.gartenor.meetion.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberHelper {

    /**
     * 保留n位小数，按指定舍入模式
     *
     * @param value     需要保留小数的数字
     * @param scale     保留小数的位数
     * @param mode      舍入模式
     * @return          返回保留n位小数的结果
     */
    public static double formatNumber(double value, int scale, RoundingMode mode){
        // new BigDecimal(double) keeps the exact binary value, so 2.675 is really 2.67499999… and
        // HALF_UP to 2 places gives 2.67, not 2.68.
        BigDecimal decimal = new BigDecimal(value);
        //setScale(scale,roundingMode)将BigDecimal的缩放比例转换为指定的值。roundingMode是舍入模式
        return decimal.setScale(scale, mode).doubleValue();
    }

    /**
     * 保留n位小数，默认四舍五入
     * @param value     需要保留小数的数字
     * @param scale     保留小数的位数
     * @return          返回保留n位小数的结果
     */
    public static double formatNumber(double value, int scale){
        return formatNumber(value,scale,RoundingMode.HALF_UP);
    }

    /**
     * 保留n位小数，按指定舍入模式
     *
     * @param value     需要保留小数的数字
     * @param scale     保留小数的位数
     * @param mode      舍入模式
     * @return          返回保留n位小数的结果
     */
    public static float formatNumber(float value, int scale, RoundingMode mode){
        // The float is widened exactly, so binary error shows up in the same way; for example,
        // 0.1f is slightly above 0.1.
        BigDecimal decimal = new BigDecimal(value);
        //setScale(scale,roundingMode)将BigDecimal的缩放比例转换为指定的值。roundingMode是舍入模式
        return decimal.setScale(scale, mode).floatValue();
    }

    /**
     * 保留n位小数，默认四舍五入
     * @param value     需要保留小数的数字
     * @param scale     保留小数的位数
     * @return          返回保留n位小数的结果
     */
    public static float formatNumber(float value, int scale){
        // Runs the float overload with HALF_UP rounding.
        return formatNumber(value,scale,RoundingMode.HALF_UP);
    }

}
