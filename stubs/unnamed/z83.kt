// Stands in for an R8-shrunk name of the Kotlin standard library: z83.a is kotlin.Unit.
package unnamed

object z83 {
    @JvmField val a: Unit = Unit
}
