/*
 * Empty class that declares no fields or methods.
 */
package com.renroro.quan.home.item;

public class SelectionItem  {
}
