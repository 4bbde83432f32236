/*
 * Empty type an answer's JSON is read into; having no fields, it keeps none of the values.
 */
package org.cocos2dx.cpp;

public class Store {

}
