/*
 * Wraps ValueSubject or BufferedSubject in observe-only views that expose no emit or setValue.
 */
package app.subject

fun ValueSubject.toReadOnlyValueSubject(): ValueSource = ReadOnlyValueSubject(this)

fun ValueSubject.toReadOnlySubject(): Subject = ReadOnlySubject(this)

fun BufferedSubject.toReadOnlySubject(): Subject = ReadOnlySubject(this)
