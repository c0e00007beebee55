/*
 * Platform hook that turns an integer string id into localized text.
 */
package com.belbevik.duty_wars;

public interface TranslateInterface {
    String getTextTranslate(int stringID);
}
