package com.brarovo.Models.GrantAccess;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class GrantAccessModel {
}
