/*
 * Declares an empty class with no fields or methods.
 */
package com.mirorix.yiqiwa.model.entity;

public class Cityselect {

}
