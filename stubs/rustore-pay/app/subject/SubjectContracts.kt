// Stand-in for the RuStore reactive subject contracts: a source observed with a backpressure strategy.
package app.subject

import backpressure.BackpressureStrategy

interface Subject {
    fun observe(backpressureStrategy: BackpressureStrategy): Any
}

interface ValueSource {
    fun observe(backpressureStrategy: BackpressureStrategy): Any
}
