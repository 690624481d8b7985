package com.brarovo.Models.LoginModel;

import com.brarovo.Models.ApiResponse;

/**
 * Envelope of login, register and voucher answers: response holds status, message and result.
 */
public class ResponseModel
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
    }
}
