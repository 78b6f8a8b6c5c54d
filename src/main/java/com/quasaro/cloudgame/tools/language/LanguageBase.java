/*
 * Abstract class whose only member, the static init method, has an empty body.
 */
package com.quasaro.cloudgame.tools.language;

public  abstract class LanguageBase {

    public static void init(){
    }

}
