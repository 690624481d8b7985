package com.brarovo.Models.Categories;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class Category {
}
