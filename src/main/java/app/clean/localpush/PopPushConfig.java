/*
 * API response model that adds one integer push value to the fields of ApiResponse.
 */
package app.clean.localpush;

import app.model.ApiResponse;

public class PopPushConfig extends ApiResponse {
    public int pushValue;
}
