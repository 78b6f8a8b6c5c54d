package com.quasaro.cloudgame.module.index.entity

/**
 * The stored location data (CommonHelper keeps it as JSON in "location_data").
 */
class Location
