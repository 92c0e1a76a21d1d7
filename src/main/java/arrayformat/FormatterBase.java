package arrayformat;

/**
 * Common base of the formatters; the formatting itself is in ArrayFormatterBase.
 */
abstract class FormatterBase {
}
