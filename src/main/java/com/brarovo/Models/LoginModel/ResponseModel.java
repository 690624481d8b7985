package com.brarovo.Models.LoginModel;

/**
 * Envelope of login, register and voucher answers: response holds status, message and result.
 */
public class ResponseModel
{
    private Response response;

    public Response getResponse ()
    {
        return response;
    }

    public static class Response
    {
        private String status;

        private String message;

        private Result result;

        public String getStatus ()
        {
            return status;
        }

        public String getMessage ()
        {
            return message;
        }

        public Result getResult ()
        {
            return result;
        }
    }
}
