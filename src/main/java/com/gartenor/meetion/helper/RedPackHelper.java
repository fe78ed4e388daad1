/*
 * Three ways to split an integer total into num random integer parts. The parts add up to the
 * total when the preconditions hold.
 */
package com.gartenor.meetion.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RedPackHelper {
    /**
     * 获取随机数组
     **/
    public static int[] getPocketArray(int total, int num) {

        int[] pocketArr = new int[num];

        /* 首先每包装1个里 */
        Arrays.fill(pocketArr, 1);

        /*随机分配金额到随机红包之中*/
        Random rand = new Random();
        /* 剩余需要分配金额 */
        int remainder = total - num * 1;
        // nextInt(remainder) is at most remainder-1, so remainder stays at 1 or more until the
        // remainder==1 branch hands out the last unit. Example: total 10, num 3 leaves remainder
        // 7. Needs num > 0; if total < num, every part stays 1.
        while (remainder > 0) {
            int rPos = rand.nextInt(num);
            int rNum = rand.nextInt(remainder);

            /*剩下的钱分配完的时候*/
            if (remainder == 1) {
                pocketArr[rPos]++;
                break;
            } else {
                pocketArr[rPos] += rNum;
            }
            remainder -= rNum;

        }
        return pocketArr;
    }

    /**
     * 切割红包
     *
     * @param nAmount 红包总金额，单位分
     * @param nNum    分成几份
     * @return 红包
     */
    public static List<Integer> splitInt(int nAmount, int nNum) {
        List<Integer> nRetList = new ArrayList<>();

        int nCount = 1;
        int nMax = nAmount;
        Random random = new Random();
        int temp;

        // Only the first nNum-1 shares are drawn; the final add gives the last share whatever is
        // left, so the sum is nAmount. Example: 100 split 4 ways draws from [1,50].
        for (int i = 0; i < nNum - 1; i++) {
            if (nAmount > 0) {
                //随机范围为：[1,剩余人平均金额*2]，
                nMax = nAmount / (nNum - nCount + 1)*2;
                if (nMax < 1) {
                    temp = nAmount;
                } else {
                    temp = random.nextInt(nMax) + 1;
                }
            } else {
                temp = 0;
            }
            // A draw that would take everything is cut back to leave one unit for each remaining
            // share. nCount only advances on nonzero shares.
            if (temp == nAmount) {
                temp = Math.max(0, nAmount - (nNum - nCount + 1));
            }
            nRetList.add(temp);
            if (temp > 0) {
                nAmount -= temp;
                nCount++;
            }
        }
        nRetList.add(nAmount);

        return nRetList;
    }

    public static int[] splitInteger(int nAmount, int nNum) {
        /**最终结果**/
        int[] nRetArr = new int[nNum];
        /**临时存储点**/
        List<Integer> ints = new ArrayList<>();
        ints.add(0);
        ints.add(nAmount - nNum);
        // The nNum-1 random cut points plus endpoints 0 and nAmount-nNum give gaps summing to
        // nAmount-nNum. Example: 10 and 3 with points 7 and 2 sort to 0,2,5,7. The gaps 2,3,2
        // become 3,4,3 after the +1.
        for (int i = 0; i < nNum - 1; i ++ ) {
            ints.add((int) (Math.random() * (nAmount - nNum)));
        }
        Collections.sort(ints);
        for (int i = 0; i < nNum; i++) {
            nRetArr[i] = ints.get(i + 1) - ints.get(i);
            nRetArr[i] += 1;
        }


        return nRetArr;
    }

}
