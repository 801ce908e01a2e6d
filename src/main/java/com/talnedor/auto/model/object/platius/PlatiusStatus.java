/*
 * Carries an authorization flag, a nested BarCodeInfo object and a payment code string, each bound
 * to its JSON key through Gson annotations. Gson builds the barcode_info object as a BarCodeInfo,
 * so one parse fills both classes, and this object's toString embeds the nested one's text.
 */
package com.talnedor.auto.model.object.platius;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatiusStatus {

    /**
     * Признак активации платиус
     */
    @Expose
    @SerializedName("authorized")
    private boolean authorized;

    /**
     * Информация о штрихкоде
     */
    @Expose
    @SerializedName("barcode_info")
    private BarCodeInfo barCodeInfo;

    /**
     * Содержимое штрихкода
     */
    @Expose
    @SerializedName("payment_code")
    private String paymentCode;

    public BarCodeInfo getBarCodeInfo() {
        return barCodeInfo;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void setBarCodeInfo(BarCodeInfo barCodeInfo) {
        this.barCodeInfo = barCodeInfo;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    @Override
    public String toString() {
        // The nested barCodeInfo is printed through its own toString, or as null when the JSON had
        // no barcode_info.
        return "PlatiusStatus{" +
                "paymentCode='" + paymentCode + '\'' +
                ", authorized=" + authorized +
                ", barCodeInfo=" + barCodeInfo +
                '}';
    }
}
