package flash;

/** Switches the device's flash as a light: the older toolbox's flashlight drives it through one of these. */
public interface FlashController {
    void turnOn();

    void turnOff();
}
