package com.ez.statistics;

/**
 * Plain public fields with no accessors or validation; unset values stay null or zero.
 */
public class FusionStatistics extends BaseStatistics {
    public String systemName;
    public long ts;
    public int ss;
    public String uuid;
    public int seq;
    public int f_cnt;
    public int fu_ok;
    public int ok_c;
    public int max_c;
    public int avg_c;
    public int degrade_r;
    public int last_st;
    public int res;
}
