// Stand-in for a module of the runtime that is not here; nothing of it is used.
module streamsupport_all {
}
