package app.services

class AppServicesImpl : AppServices {
    override fun count(): Int = Thread.activeCount()
}
