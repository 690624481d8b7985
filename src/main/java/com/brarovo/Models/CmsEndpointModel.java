/*
 * Holds one endpoint string with a plain getter and setter; toString labels it cms_endpoint,
 * although the field is named cmsendpoint.
 */
package com.brarovo.Models;

public class CmsEndpointModel {
    private String cmsendpoint;

    public String getCmsendpoint ()
    {
        return cmsendpoint;
    }

    public void setCmsendpoint (String cmsendpoint)
    {
        this.cmsendpoint = cmsendpoint;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [cms_endpoint = "+cmsendpoint+"]";
    }
}
