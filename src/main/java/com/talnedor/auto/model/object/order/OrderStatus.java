/*
 * Lists the order states that Gson matches by the string in each SerializedName, not by constant
 * name or position. Each state carries a label resource, a terminal flag and a step position.
 * Terminal states hold -1, and the others count from 1 upward. steps turns a list of states into
 * the ordered progress steps for a delivery type, leaving out terminal states and, for
 * non-delivery types, the delivery-only ones.
 */
package com.talnedor.auto.model.object.order;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum OrderStatus
{
    /**
     * Gson reads and writes the string in SerializedName. Constants can be reordered safely, but
     * those strings must stay as they are.
     */
    @Expose @SerializedName("1") ISSUED(R.string.order_issued, true, -1),
    @Expose @SerializedName("2") CANCELED_CLIENT(R.string.order_canceled, true, -1),
    @Expose @SerializedName("3") CANCELED_VENUE(R.string.order_canceled, true, -1),
    @Expose @SerializedName("0") NEW(R.string.order_new, true, -1),
    @Expose @SerializedName("7") WAITING(R.string.order_waiting, false, 1),
    @Expose @SerializedName("5") CONFIRMED(R.string.order_confirmed, false, 2),
    @Expose @SerializedName("8") COOKING(R.string.order_cooking, false, 3),
    @Expose @SerializedName("9") READY(R.string.order_ready, false, 4),
    @Expose @SerializedName("10") SENDING(R.string.order_sending, false, 5),
    @Expose @SerializedName("6") ROUTE(R.string.order_route, false, 6),
    @Expose @SerializedName("11") BROUGHT(R.string.order_brought, false, 7);

    /**
     * Returns a new mutable list with NEW, both cancellations, ISSUED and CONFIRMED.
     */
    public static List<OrderStatus> defaultStatuses() {
        ArrayList<OrderStatus> arrayList = new ArrayList<>();
        arrayList.add(NEW);
        arrayList.add(ISSUED);
        arrayList.add(CANCELED_CLIENT);
        arrayList.add(CANCELED_VENUE);
        arrayList.add(CONFIRMED);
        return (arrayList);
    }

    // Non-terminal statuses applicable to the delivery type, ordered by their step position
    public static List<OrderStatus> steps(List<OrderStatus> list, DeliveryTypeId deliveryTypeId) {
        // A null list gives an empty list. For example, if every value goes in for a non-delivery
        // type, the result is WAITING, CONFIRMED, COOKING, READY.
        return (list == null ? new ArrayList<>() : list.stream().filter((OrderStatus orderStatus) -> {
            return (isNotTerminal(orderStatus));
        }).filter((OrderStatus orderStatus) -> {
            return (isAvailableFor(deliveryTypeId, orderStatus));
        }).sorted(OrderStatus::compareByOrder).collect(Collectors.toList()));
    }

    private static int compareByOrder(OrderStatus orderStatus, OrderStatus orderStatus2) {
        return (Integer.compare(orderStatus.order, orderStatus2.order));
    }

    /**
     * deliveryTypeId must be non-null. For delivery types every status passes; for other types
     * only statuses that are not delivery statuses pass.
     */
    public static boolean isAvailableFor(DeliveryTypeId deliveryTypeId, OrderStatus orderStatus) {
        return (deliveryTypeId.isDelivery() || !orderStatus.isDeliveryStatus());
    }

    private static boolean isNotTerminal(OrderStatus orderStatus) {
        return (!orderStatus.terminal);
    }

    /**
     * SENDING, ROUTE and BROUGHT are the delivery-only steps.
     */
    public boolean isDeliveryStatus() {
        return (equals(BROUGHT) || (equals(SENDING) || equals(ROUTE)));
    }

    public int resid;
    public boolean terminal;
    public int order;

    private OrderStatus(int resId, boolean terminal, int order) {
        this.resid = resId;
        this.terminal = terminal;
        this.order = order;
    }
}
