// Stands in for the myTarget SDK's custom request parameters.
package com.my.target.common

class CustomParams {
    var age = 0
}
