/*
 * Validation response that reports the address-zone string resource as its error.
 */
package com.talnedor.auto.model.response.success;

import com.rubeacon.kofekult.R;

public class AddressValidationResponse extends SuccessResponse {
    @Override
    public int getErrorRes() {
        return R.string.address_zone_error;
    }
}
