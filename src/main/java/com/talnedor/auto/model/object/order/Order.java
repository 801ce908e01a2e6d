/*
 * Models an order that Gson maps from snake_case keys, extending BaseObservable so data-binding
 * layouts can read it. Display helpers turn raw fields into UI text. Delivery time can come from
 * the epoch-seconds field or from the server-formatted string; the string is tried first and the
 * number is the fallback. The shown address comes from the delivery address or from the venue,
 * depending on delivery type. The three date formats are static and shared by all instances.
 * equals and hashCode use the same eight fields, while equalsID compares only the order id.
 */
package com.talnedor.auto.model.object.order;

import androidx.databinding.BaseObservable;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.delivery.Slot;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.model.object.position.Venue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Order extends BaseObservable
{
    /**
     * The leading "~" is a literal character in the pattern, so a time prints like "~14:30"
     * followed by the month and day. Month names use the default locale read once when the class
     * loads.
     */
    public static final SimpleDateFormat uiFormat = new SimpleDateFormat(("~HH:mm MMM dd"), Locale.getDefault());
    public static final SimpleDateFormat uiShortFormat = new SimpleDateFormat(("~HH:mm"), Locale.getDefault());
    /**
     * Parses deliveryTimeStr in the getters that prefer the string form; text in any other layout
     * throws ParseException and falls back to deliveryTime.
     */
    public static final SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Expose
    @SerializedName ("address")
    private Address address;
    @Expose
    @SerializedName ("delivery_slot")
    private Slot deliverySlot;
    @Expose
    @SerializedName ("delivery_slot_str")
    private String deliverySlotStr;
    @Expose
    @SerializedName ("delivery_sum")
    private int deliverySum;
    /**
     * Seconds since the epoch: both time getters multiply it by 1000 before building a Date.
     */
    @Expose
    @SerializedName ("delivery_time")
    private long deliveryTime;
    @Expose
    @SerializedName ("delivery_time_str")
    private String deliveryTimeStr;
    @Expose
    @SerializedName ("delivery_type")
    private DeliveryTypeId deliveryTypeId;
    @Expose
    @SerializedName ("gifts")
    private List<OrderProduct> gifts;
    @Expose
    @SerializedName ("items")
    private List<OrderProduct> items;
    @Expose
    @SerializedName ("menu_sum")
    private double menuSum;
    @Expose
    @SerializedName ("number")
    private String number;
    @Expose
    @SerializedName ("order_id")
    private String orderId;
    @Expose
    @SerializedName (value = "payment_type_id")
    private PaymentType paymentType;
    @Expose
    @SerializedName (value = "status")
    private OrderStatus status;
    @Expose
    @SerializedName ("total")
    private double total;
    @Expose
    @SerializedName ("venue")
    private Venue venue;
    @Expose
    @SerializedName ("venue_id")
    private String venueId;
    @Expose
    @SerializedName ("wallet_payment")
    private double walletPayment;

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * Items, gifts, payment, venue and wallet payment are not compared, so orders that differ only
     * in those fields count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Order)) return false;
        Order order = (Order)o;
        return Double.compare(order.menuSum, menuSum) == 0 && Double.compare(order.total, total) == 0 && status == order.status && Objects.equals(venueId, order.venueId) && Objects.equals(deliveryTime, order.deliveryTime) && Objects.equals(orderId, order.orderId) && Objects.equals(number, order.number) && Objects.equals(address, order.address);
    }

    /**
     * Identity by order id alone. Two orders that both have a null id count as the same.
     */
    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (!(o instanceof Order)) return false;
        Order order = (Order)o;
        return Objects.equals(orderId, order.orderId);
    }

    /**
     * When gifts is null, this returns the items list itself, so changes to the result reach the
     * order. Otherwise it builds a new list with the items first and then the gifts. When gifts is
     * set, items must be non-null.
     */
    public List<? extends OrderProduct> getAllItems() {
        if (this.gifts == null) {
        } else {
            return (Stream.concat(this.items.stream(), this.gifts.stream()).collect(Collectors.toList()));
        }
        return (this.items);
    }

    public Address getAddress() {
        return this.address;
    }

    public Slot getDeliverySlot() {
        return this.deliverySlot;
    }

    public String getDeliverySlotStr() {
        return this.deliverySlotStr;
    }

    public int getDeliverySum() {
        return this.deliverySum;
    }

    public long getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getDeliveryTimeStr() {
        return this.deliveryTimeStr;
    }

    public DeliveryTypeId getDeliveryType() {
        return this.deliveryTypeId;
    }

    public List<OrderProduct> getGifts() {
        return this.gifts;
    }

    public List<OrderProduct> getItems() {
        return this.items;
    }

    public double getMenuSum() {
        return this.menuSum;
    }

    public String getNumber() {
        return this.number;
    }

    /**
     * deliveryTypeId must be non-null. DELIVERY orders show the formatted delivery address and
     * every other type shows the venue address. Either way, a missing source yields "–".
     */
    public String getOrderAddress() {
        if (this.deliveryTypeId.equals(DeliveryTypeId.DELIVERY)) {
            if (this.address != null) {
                return (this.address.createFormattedAddress());
            }
        } else if (this.venue != null) {
            return (this.venue.getAddress());
        }
        return ("–");
    }

    public String getOrderDeliveryTime() {
        // Seconds become milliseconds here, for example 90 becomes 90000 ms after the epoch.
        return (uiFormat.format(new Date((long) ((this.deliveryTime * 1000L)))));
    }

    /**
     * If deliveryTimeStr does not match serverFormat, the result comes from the numeric
     * deliveryTime, so the two fields should describe the same moment.
     */
    public String getOrderDeliveryTimeFromTimeStr() {
        String result;
        try {
            Date date = serverFormat.parse(this.deliveryTimeStr);
            if (date != null) {
                result = uiFormat.format(date);
            } else {
                result = getOrderDeliveryTime();
            }
        } catch (ParseException e) {
            return (getOrderDeliveryTime());
        }
        return (result);
    }

    public String getOrderId() {
        return this.orderId;
    }

    public PaymentType getPaymentType() {
        return this.paymentType;
    }

    public String getShortOrderDeliveryTime() {
        return (uiShortFormat.format(new Date((long) ((this.deliveryTime * 1000L)))));
    }

    /**
     * Same fallback as getOrderDeliveryTimeFromTimeStr, but shows only the hour and minute.
     */
    public String getShortOrderDeliveryTimeFromTimeStr() {
        String result ;
        try {
            Date date = serverFormat.parse(this.deliveryTimeStr);
            if (date != null) {
                result =  uiShortFormat.format(date);
            } else {
                result =  getShortOrderDeliveryTime();
            }
        } catch (ParseException e) {
            return (getShortOrderDeliveryTime());
        }
        return (result);
    }

    public OrderStatus getStatus() {
        return this.status;
    }

    /**
     * The part not covered by the wallet: total 500 with walletPayment 120 gives 380.
     */
    public double getSum() {
        return (this.total - this.walletPayment);
    }

    public double getTotal() {
        return this.total;
    }

    public Venue getVenue() {
        return this.venue;
    }

    public String getVenueId() {
        return this.venueId;
    }

    public double getWalletPayment() {
        return this.walletPayment;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal orders hash alike. The
     * primitives are boxed to match the Objects.equals comparisons.
     */
    public int hashCode() {
        return (Objects.hash(new Object[] { this.status, this.venueId, this.orderId, (double) ((double) this.menuSum), this.number, (double) ((double) this.total), this.address, (long) ((long) this.deliveryTime)}));
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setDeliverySlot(Slot slot) {
        this.deliverySlot = slot;
    }

    public void setDeliverySlotStr(String deliverySlotStr) {
        this.deliverySlotStr = deliverySlotStr;
    }

    public void setDeliverySum(int deliverySum) {
        this.deliverySum = deliverySum;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public void setDeliveryType(DeliveryTypeId deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setGifts(List<OrderProduct> list) {
        this.gifts = list;
    }

    public void setItems(List<OrderProduct> list) {
        this.items = list;
    }

    public void setMenuSum(double menuSum) {
        this.menuSum = menuSum;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(OrderStatus orderStatus) {
        this.status = orderStatus;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setWalletPayment(double walletPayment) {
        this.walletPayment = walletPayment;
    }
}
