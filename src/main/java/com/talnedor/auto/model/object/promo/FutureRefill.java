/*
 * Describes a refill expected later (its name, amount and program type), read from JSON by Gson
 * and listed in Promos.futureRefills.
 */
package com.talnedor.auto.model.object.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FutureRefill {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("program_type")
    @Expose
    private int programType;
    /**
     * Defaults to 0.0 when sum is absent from the JSON, so a missing amount looks like a real
     * zero.
     */
    @SerializedName("sum")
    @Expose
    private double sum;

    @Override
    public String toString() {
        return "FutureRefill{" +
                "sum=" + sum +
                ", name='" + name + '\'' +
                ", programType=" + programType +
                '}';
    }

    public String getName() {
        return name;
    }

    public int getProgramType() {
        return programType;
    }

    public double getSum() {
        return sum;
    }

    /**
     * Has the same shape as AvailablePayment.programTypeStr: 1 has its own suffix, 0 and 2 share
     * one, and other codes give the empty string. The string returned for 0 and 2 differs from the
     * one in that class, so the two methods are not interchangeable.
     */
    public String programTypeStr(){
        switch (programType) {
            case 1:
                return "\u0431\u043e\u043d.";
            case 0:
                return "\u20bd";
            case 2:
                return "\u20bd";
        }
        return "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }
}
