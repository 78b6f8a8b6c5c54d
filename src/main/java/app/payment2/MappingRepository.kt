/*
 * Holds a data source and a mapper privately; declares no methods.
 */
package app.payment2

internal class MappingRepository(
    private val dataSource: ApiDeserializerHolder,
    private val mapper: DataMapper,
)
