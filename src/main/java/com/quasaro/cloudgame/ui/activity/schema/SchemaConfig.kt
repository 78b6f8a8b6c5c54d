/*
 * Class annotation holding a path array and a value, kept for runtime reflection.
 */
package com.quasaro.cloudgame.ui.activity.schema

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SchemaConfig(val path: Array<String>, val value: String)
