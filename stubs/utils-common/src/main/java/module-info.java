// Stand-in for a module of the runtime that is not here; nothing of it is used.
module com.e1c.g5rt.utils.common {
}
