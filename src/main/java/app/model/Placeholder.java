package app.model;

public class Placeholder {
}
