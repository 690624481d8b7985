package com.brarovo.Models.CardPaymentModel;

import com.brarovo.Models.ApiResponse;

/**
 * Answer of a card payment: the paid item under response and result.
 */
public class CardPaymentModel
{
    private ApiResponse<Result> response;
}
