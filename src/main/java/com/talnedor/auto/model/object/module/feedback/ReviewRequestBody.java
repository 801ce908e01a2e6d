/*
 * Request payload for submitting a review: an order id, a list of rating entries under "rates" and
 * a free-text comment, each written by Gson under its annotated key. The constructor sets all
 * three at once, and the setters replace any one afterwards.
 */
package com.talnedor.auto.model.object.module.feedback;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

 public class ReviewRequestBody {
     @Expose
     @SerializedName("order_id")
     private String orderId;
     @Expose
     @SerializedName("rates")
     private List<RatingFieldForRequest> rates;
     /**
      * Gson leaves null fields out of its output unless serializeNulls is enabled, so a null
      * comment produces no "comment" key.
      */
     @Expose
     @SerializedName("comment")
     private String comment;

     public ReviewRequestBody(String orderId, List<RatingFieldForRequest> rates, String comment) {
         this.orderId = orderId;
         this.rates = rates;
         this.comment = comment;
     }

     public String getComment() {
         return comment;
     }

     public String getOrderId() {
         return orderId;
     }

     public List<RatingFieldForRequest> getRates() {
         return rates;
     }

     public void setComment(String comment) {
         this.comment = comment;
     }

     public void setOrderId(String orderId) {
         this.orderId = orderId;
     }

     public void setRates(List<RatingFieldForRequest> rates) {
         this.rates = rates;
     }
 }
