package com.ez.statistics;

/**
 * Stand-in for the Ezviz SDK statistics base class, written for this project: the base of the
 * first commit's FusionStatistics (its public fields are the whole record).
 */
public class BaseStatistics {
    public BaseStatistics() {
    }
}
