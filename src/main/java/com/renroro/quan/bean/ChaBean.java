/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.renroro.quan.bean;

public class ChaBean {
}
