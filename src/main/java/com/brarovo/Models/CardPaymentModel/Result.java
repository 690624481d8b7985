/*
 * Holds four private String fields and declares no methods or accessors.
 */
package com.brarovo.Models.CardPaymentModel;

public class Result {
    private String item_id;

    private String description;

    private String currency;

    private String ammount;
}
