package com.brarovo.Models.CardPaymentModel;

/**
 * Answer of a card payment: the paid item under response and result.
 */
public class CardPaymentModel
{
    private Response response;

    public static class Response
    {
        private Result result;
    }
}
