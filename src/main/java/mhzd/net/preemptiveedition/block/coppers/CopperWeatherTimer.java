/*
 * Returns a random whole number from 1200000 to 3167998 inclusive.
 */
package mhzd.net.preemptiveedition.block.coppers;

public class CopperWeatherTimer {

    public static int getWeatherTimeLong(){
        return (int) (1200000 + (1967999) * Math.random());
    }
}
