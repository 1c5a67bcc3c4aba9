/*
 * Plain holder of five package-private string fields, with no methods.
 */
package com.example.satlanguet;

public class student {
String name,titles,course,fee,id;
}
