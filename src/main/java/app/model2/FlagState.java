package app.model2;

public class FlagState {

    public boolean enabled = false;
}
