/*
 * Holds a promo calculation result parsed from JSON: payment options that may be applied, refills
 * expected later, per-program discounts, and totals for bonuses and pieces. The three lists stay
 * null if their keys are missing, while bonuses and pieces fall back to 0.
 */
package com.talnedor.auto.model.object.promo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promos {
    @SerializedName("available_payments")
    @Expose
    private List<AvailablePayment> availablePayments;
    /**
     * This is a plain number here, unlike PromoInfo.bonuses, which is a Bonuses object with items
     * and text. The same JSON key name maps to different shapes in the two classes.
     */
    @SerializedName("bonuses")
    @Expose
    private double bonuses;
    @SerializedName("future_refills")
    @Expose
    private List<FutureRefill> futureRefills;
    /**
     * Declared as an int, so the JSON value must be a whole number for Gson to read it.
     */
    @SerializedName("pieces")
    @Expose
    private int pieces;
    @SerializedName("program_results")
    @Expose
    private List<ProgramResult> programResults;

    @Override
    public String toString() {
        return "Promos{" +
                "futureRefills=" + futureRefills +
                ", availablePayments=" + availablePayments +
                ", programResults=" + programResults +
                ", bonuses=" + bonuses +
                ", pieces=" + pieces +
                '}';
    }

    public List<AvailablePayment> getAvailablePayments() {
        return availablePayments;
    }

    public double getBonuses() {
        return bonuses;
    }

    public List<FutureRefill> getFutureRefills() {
        return futureRefills;
    }

    public int getPieces() {
        return pieces;
    }

    public List<ProgramResult> getProgramResults() {
        return programResults;
    }

    public void setAvailablePayments(List<AvailablePayment> availablePayments) {
        this.availablePayments = availablePayments;
    }

    public void setBonuses(double bonuses) {
        this.bonuses = bonuses;
    }

    public void setFutureRefills(List<FutureRefill> futureRefills) {
        this.futureRefills = futureRefills;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public void setProgramResults(List<ProgramResult> programResults) {
        this.programResults = programResults;
    }
}
