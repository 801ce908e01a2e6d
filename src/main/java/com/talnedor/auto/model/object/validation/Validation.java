/*
 * Holds a server's order validation result, mapped by Gson from snake_case keys, and derives from
 * it a price breakdown, request parameters and an org.json copy. createCheck builds an OrderCheck
 * from the totals, item prices, wallet use, cashback and promo texts, and keeps it. After that,
 * getPayment returns the check's total instead of sum plus delivery. getOrderParams converts the
 * new order gifts to Product and serializes them with Gson. isError and getErrorString answer
 * DataStatus from valid and errors.
 */
package com.talnedor.auto.model.object.validation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.response.DataStatus;
import com.rubeacon.kofekult.R;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Validation implements DataStatus {

    @Expose
    @SerializedName("valid")
    public boolean valid;

    @Expose
    @SerializedName("total_sum")
    public double sum;

    @Expose
    @SerializedName("delivery_sum")
    public double deliverySum;

    /**
     * Free text whose first number findDeliverySum prefers over deliverySum for the delivery line
     * of the check.
     */
    @Expose
    @SerializedName("delivery_sum_str")
    public String deliveryString;

    @Expose
    @SerializedName("max_wallet_payment")
    public double maxWalletPayment;

    @Expose
    @SerializedName("venue_id")
    public String venueId;

    @Expose
    @SerializedName("delivery_time")
    public String deliveryTime;

    @Expose
    @SerializedName("errors")
    public List<String> errors;

    @Expose
    @SerializedName("promos")
    public List<ValidatePromo> promos;

    @Expose
    @SerializedName("items")
    public List<OrderProduct> items;

    @Expose
    @SerializedName("rest_points")
    public int restPoints;

    @Expose
    @SerializedName("full_points")
    public int fullPoints;

    @Expose
    @SerializedName("wallet_balance")
    public double walletBalance;

    @Expose
    @SerializedName("wallet_cash_back")
    public double walletCashBack;

    @Expose
    @SerializedName("new_order_gifts")
    public List<OrderProduct> newOrderGifts;

    /**
     * Set only by createCheck; while it is null, getPayment falls back to sum plus deliverySum.
     */
    private OrderCheck orderCheck;

    /**
     * Returns deliverySum when the text is null, empty or contains no digits.
     */
    private double findDeliverySum() {
        if (deliveryString == null || deliveryString.isEmpty()) return deliverySum;
        // Takes the first unsigned run of digits with an optional fraction. For example,
        // "Delivery: 150.50" gives 150.5, "1,5" gives 1, and "-20" gives 20.
        Pattern patter = Pattern.compile("\\d*\\.?\\d+");
        Matcher m = patter.matcher(deliveryString);
           if(m.find()){
               return Double.parseDouble(m.group());
           }
        return deliverySum;
    }

    /**
     * For example, with sum 900, deliverySum 100, item prices adding to 1000 and withWallet 50,
     * total is 950 and actual is 1100. The discount line is -100, and the check is complex. The
     * totals use the deliverySum field, while the delivery line uses the parsed text, so the two
     * can differ.
     */
    public OrderCheck createCheck(double withWallet) {
        final double productsSum = findProductsSum();
        final double total = sum + deliverySum - withWallet;
        final double actual = deliverySum + productsSum;
        OrderCheck check = new OrderCheck(total, actual);
        check.addCheckItem(R.string.delivery_sum, findDeliverySum());
        // Negated so the wallet shows as a deduction; a zero wallet adds no line.
        check.addCheckItem(R.string.wallet_sum, -withWallet);
        // Server total minus item prices. It is zero when there is no discount, and the line is
        // then omitted.
        check.addCheckItem(R.string.discount_sum, sum - productsSum);
        check.addCheckItem(R.string.cashBack, walletCashBack);
        // Each promo's discount text becomes a zero-value text line.
        if (promos != null) {
            promos.stream()
                    .map(ValidatePromo::getStrDiscount)
                    .forEach(check::addCheckItem);
        }
        // Kept so getPayment reports this check's total, which includes the wallet deduction.
        orderCheck = check;
        return check;
    }

    /**
     * For example, ["a","b"] gives "a, b". An empty list gives "", and a null list gives null.
     */
    @Override
    public String getErrorString() {
        if (errors == null) return null;
        return errors.stream().collect(Collectors.joining(", "));
    }

    /**
     * The "order_gifts" key is present only when newOrderGifts is non-null. "device_type" is
     * always 1, and both sums come straight from the fields.
     */
    public HashMap<String, JsonElement> getOrderParams() {
        HashMap<String, JsonElement> params = new HashMap<>();
        if (getNewOrderGifts() != null) {
            // The Gson is built to exclude fields without @Expose, so only annotated Product
            // fields reach the tree.
            GsonBuilder builder = new GsonBuilder();
            builder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = builder.create();
            // Each OrderProduct is converted through a Product constructor that takes it.
            List<Product> gifts = getNewOrderGifts().stream()
                    .map(Product::new)
                    .collect(Collectors.toList());
            params.put("order_gifts", gifts == null ? JsonNull.INSTANCE : gson.toJsonTree(gifts, gifts.getClass()));
        }
        params.put("device_type", new JsonPrimitive(1));
        params.put("total_sum", new JsonPrimitive(sum));
        params.put("delivery_sum", new JsonPrimitive(deliverySum));
        return params;
    }

    /**
     * With sum 900 and delivery 100, this gives 1000 before createCheck, or 950 after
     * createCheck(50).
     */
    public double getPayment() {
        return orderCheck == null ? sum + deliverySum : orderCheck.getTotal();
    }

    /**
     * Iterates errors, promos, items and newOrderGifts directly, so each must be non-null, or a
     * NullPointerException is thrown. Keys mirror the Gson names, so the result can be mapped
     * back.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();

        JSONArray errorsJSON = new JSONArray();
        for (String userError : this.errors) {
            errorsJSON.put(userError);
        }

        JSONArray promosJSON = new JSONArray();
        for (ValidatePromo promo : promos) {
            promosJSON.put(promo.toJson());
        }

        JSONArray productJSON = new JSONArray();
        for (OrderProduct product : items) {
            productJSON.put(product.toJson());
        }

        JSONArray giftsJSON = new JSONArray();
        for (OrderProduct promoProduct : newOrderGifts) {
            giftsJSON.put(promoProduct.toJson());
        }

        result.put("valid",this.valid);
        result.put("total_sum",this.sum);
        result.put("delivery_sum",this.deliverySum);
        // A null deliveryString removes this key, per org.json put.
        result.put("delivery_sum_str",this.deliveryString);
        result.put("max_wallet_payment",this.maxWalletPayment);
        result.put("venue_id",this.venueId);
        result.put("delivery_time",this.deliveryTime);

        result.put("errors",errorsJSON);
        result.put("promos",promosJSON);
        result.put("items",productJSON);
        result.put("rest_points",this.restPoints);
        result.put("full_points",this.fullPoints);
        result.put("wallet_balance",this.walletBalance);
        result.put("wallet_cash_back",this.walletCashBack);
        result.put("new_order_gifts",giftsJSON);

        return result;
    }

    @Override
    public String toString() {
        return "Validation{" +
                "valid=" + valid +
                ", total_sum=" + sum +
                ", delivery_sum=" + deliverySum +
                ", delivery_sum_str='" + deliveryString + '\'' +
                ", max_wallet_payment=" + maxWalletPayment +
                ", venue_id='" + venueId + '\'' +
                ", delivery_time='" + deliveryTime + '\'' +
                ", errors=" + errors +
                ", promos=" + promos +
                ", items=" + items +
                ", rest_points=" + restPoints +
                ", full_points=" + fullPoints +
                ", wallet_balance=" + walletBalance +
                ", wallet_cash_back=" + walletCashBack +
                ", new_order_gifts=" + newOrderGifts +
                '}';
    }

    /**
     * Adds getPrice of every item; a null list gives 0.
     */
    private double findProductsSum() {
        if (items == null) return 0;
        return items.stream()
                .mapToDouble(OrderProduct::getPrice)
                .sum();
    }

    public String getDeliveryString() {
        return deliveryString;
    }

    public double getDeliverySum() {
        return deliverySum;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public List<String> getErrors() {
        return errors;
    }

    public int getFullPoints() {
        return fullPoints;
    }

    public List<OrderProduct> getItems() {
        return items;
    }

    public double getMaxWalletPayment() {
        return maxWalletPayment;
    }

    public List<OrderProduct> getNewOrderGifts() {
        return newOrderGifts;
    }

    public List<ValidatePromo> getPromos() {
        return promos;
    }

    public int getRestPoints() {
        return restPoints;
    }

    public double getSum() {
        return sum;
    }

    public String getVenueId() {
        return venueId;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public double getWalletCashBack() {
        return walletCashBack;
    }

    /**
     * The exact inverse of valid; the errors list plays no part.
     */
    @Override
    public boolean isError() {
        return !valid;
    }

    public boolean isValid() {
        return valid;
    }


    public void setDeliveryString(String deliveryString) {
        this.deliveryString = deliveryString;
    }

    public void setDeliverySum(double deliverySum) {
        this.deliverySum = deliverySum;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setFullPoints(int fullPoints) {
        this.fullPoints = fullPoints;
    }

    public void setItems(List<OrderProduct> items) {
        this.items = items;
    }

    public void setMaxWalletPayment(double maxWalletPayment) {
        this.maxWalletPayment = maxWalletPayment;
    }

    public void setNewOrderGifts(List<OrderProduct> newOrderGifts) {
        this.newOrderGifts = newOrderGifts;
    }

    public void setPromos(List<ValidatePromo> promos) {
        this.promos = promos;
    }

    public void setRestPoints(int restPoints) {
        this.restPoints = restPoints;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWalletCashBack(double walletCashBack) {
        this.walletCashBack = walletCashBack;
    }

}
