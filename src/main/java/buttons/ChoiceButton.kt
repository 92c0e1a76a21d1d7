package buttons

/** A text button in the colour of a choice to make, such as Yes or Receive. */
class ChoiceButton(x: Float, y: Float, text: String) : TextButton(x, y, text, "button_choice")
