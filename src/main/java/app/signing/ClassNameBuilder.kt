/*
 * Joins package and class path with one dot: a.b plus C gives a.b.C.
 */
package app.signing

object ClassNameBuilder {
    fun join(packageName: String, classPath: String): String = "$packageName.$classPath"
}
