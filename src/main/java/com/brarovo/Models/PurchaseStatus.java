package com.brarovo.Models;

/**
 * Outcome of a store purchase, posted on EventBus by InAppActivity. "success" marks a completed
 * purchase.
 */
public class PurchaseStatus {
    private String status;

    public PurchaseStatus(String status)
    {
        this.status = status;
    }

    public String getStatus ()
    {
        return status;
    }
}
