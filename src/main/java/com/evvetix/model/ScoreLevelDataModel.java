/*
 * Holds one score level: an integer star, a name, and a min and max bound as boxed Doubles.
 */
package com.evvetix.model;

public class ScoreLevelDataModel {

    private Integer star;
    /**
     * Setters accept any values, including null, and nothing checks that min does not exceed max.
     */
    private Double max;
    private Double min;
    private String name;

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
