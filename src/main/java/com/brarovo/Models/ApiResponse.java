package com.brarovo.Models;

/**
 * The "response" object that wraps every paywall API answer: a status, a message and the
 * call's own result.
 */
public class ApiResponse<T>
{
    private String status;

    private String message;

    private T result;

    public String getStatus ()
    {
        return status;
    }

    public String getMessage ()
    {
        return message;
    }

    public T getResult ()
    {
        return result;
    }
}
